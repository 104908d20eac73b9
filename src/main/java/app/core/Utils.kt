/*
 * Small inline helpers that build strings, put map pairs, combine bit flags and scale numbers. A
 * null string argument is written as the text null, as string templates and StringBuilder.append
 * both do.
 */
@file:JvmName("Utils")

package app.core

import java.util.HashMap

/**
 * Puts the pairs in order, so when firstKey equals secondKey the second value wins.
 */
inline fun putIntPairs(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T> T?.throwIfNotNull() {
    if (this != null) throw ClassCastException()
}

inline fun concatTwo(first: String?, second: String?) = "$first$second"

inline fun concatThree(first: String?, second: String?, third: String?) = "$first$second$third"

/** combine flags with extra bit */
inline fun Int.combineFlags(second: Int, third: Int) = this or second or third or 0x80

/** mask bits */
inline fun Int.maskBits() = this and 0x180

/** extract flag bit */
inline fun Int.extractFlag(): Int = this and 64

/** linear scale */
inline fun Float.scaleOffset(offset: Float, factor: Float, shift: Float): Float = (this - offset) * factor + shift

/** get from end */
inline fun <T> fromEnd(index: Int, list: List<T>): T = list[list.size - index]

/**
 * Returns the whole builder's text after the append, not just the character.
 */
inline fun Char.appendCharAndGet(message: String?, sb: StringBuilder): String = sb.append(this).toString()

inline fun appendInt(value: Int, text: String) = "$text$value"

inline fun concatIntBetween(value: Int, prefix: String, suffix: String?) = "$prefix$value$suffix"

inline fun appendLong(value: Long, text: String) = "$text$value"

inline fun concatStrings(first: String, second: String?) = "$first$second"

inline fun concatThreeStrings(first: String, second: String?, third: String?) = "$first$second$third"

inline fun StringBuilder.appendIntChar(value: Int, ch: Char): String = append(value).append(ch).toString()

inline fun StringBuilder.appendLongString(value: Long, text: String?): String = append(value).append(text).toString()

/**
 * Appends the number before the text: value 7 with text px adds 7px.
 */
inline fun StringBuilder.appendStringInt(text: String?, value: Int) = append(value).append(text).toString()

inline fun StringBuilder.appendTwo(first: String?, second: String?): String = append(first).append(second).toString()

inline fun buildMixed(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

inline fun buildIntStrings(value: Int, prefix: String, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

inline fun buildChecked(
    sequence: CharSequence,
    sequenceName: String?,
    other: CharSequence,
    otherName: String?,
    text: CharSequence?
): StringBuilder = StringBuilder().append(text)

inline fun buildMapped(
    sequence: CharSequence,
    sequenceName: String?,
    transform: Function1<*, *>,
    transformName: String?,
    text: CharSequence?
): StringBuilder = StringBuilder().append(text)

inline fun buildReduced(
    sequence: CharSequence,
    sequenceName: String?,
    reducer: Function2<*, *, *>,
    reducerName: String?,
    text: CharSequence?
): StringBuilder = StringBuilder().append(text)

inline fun concat(text: String?): StringBuilder = StringBuilder().append(text)

inline fun pair(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

inline fun String.buildThree(second: String?, third: String?): StringBuilder {
    val sb = StringBuilder(this)
    sb.append(second)
    sb.append(third)
    return sb
}

/**
 * Calls block once with first plus second, which wraps on Int overflow; invokeSum(2, 3) passes 5.
 */
inline fun invokeSum(first: Int, second: Int, block: (Int) -> Unit) {
    val sum = first
    block(sum + second)
}
