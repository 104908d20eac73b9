package app.auth

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.core.Wrapper
import app.data.DeviceInfo
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TimeZone

public class DeviceInfoProvider(private val context: Context) : Wrapper(4) {

    public fun getDeviceInfo(): DeviceInfo {
        // Версия платформы с указанием SDK API
        val platformVersion = Build.VERSION.RELEASE + " , API- " + Build.VERSION.SDK_INT

        // Получаем производителя устройства
        val manufacturer = Build.MANUFACTURER

        // Получаем модель устройства
        val model = Build.MODEL

        // Формируем название устройства (модель с заглавной буквы или производитель с модель)
        val deviceName = if (model.contains(manufacturer)) {
            // The check is case-sensitive: manufacturer "samsung" with model "SM-G991B" gives
            // "Samsung SM-G991B".
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }

        // Генерируем UDID на основе Android ID
        val udid = getUdid()

        // Получаем текущий часовой пояс устройства
        val timezone = TimeZone.getDefault().id

        return DeviceInfo().apply {
            this.platformVersion = platformVersion
            this.deviceName = deviceName
            this.udid = udid
            this.timezone = timezone
        }
    }

    // Метод для получения Unique Device ID (UDID) с использованием MD5 для Android ID
    public fun getUdid(): String {
        // Получаем Android ID (уникальный идентификатор устройства)
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // The same Android ID always gives the same 32-character lowercase hex string.
        return try {
            // Генерируем MD5 хеш на основе Android ID
            val messageDigest = MessageDigest.getInstance("MD5")
            // toByteArray encodes as UTF-8 by default.
            messageDigest.update(androidId.orEmpty().toByteArray())
            val digest = messageDigest.digest()

            // Преобразуем байты в шестнадцатеричную строку
            val hexStringBuilder = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes "ff" and 10
                // becomes "a", then padded to "0a".
                var hex = Integer.toHexString(0xFF and b.toInt())
                while (hex.length < 2) {
                    hex = "0$hex" // Добавляем ведущий ноль, если байт представлен одним символом
                }
                hexStringBuilder.append(hex)
            }

            hexStringBuilder.toString() // Возвращаем строку UDID
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            "" // Возвращаем пустую строку в случае ошибки
        }
    }

    // Метод для преобразования первой буквы в заглавную
    companion object {
        @JvmStatic
        fun capitalize(s: String): String {
            if (s.isEmpty()) return "" // Возвращаем пустую строку, если строка пуста
            val first = s[0]
            // Only the first character changes: "pixel 7" becomes "Pixel 7". A first character
            // without an uppercase form stays as it is.
            return if (Character.isUpperCase(first)) {
                s // Если первая буква уже заглавная, возвращаем строку как есть
            } else {
                Character.toUpperCase(first) + s.substring(1) // Преобразуем первую букву в заглавную
            }
        }
    }
}
