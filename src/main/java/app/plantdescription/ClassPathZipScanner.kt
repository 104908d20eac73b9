/*
 * Acts as a zero-argument function whose result depends on a case index fixed at construction.
 * Most cases cast the target, or invoke it and cast the result to ViewModelStoreOwner. Case 3
 * lists class-loader roots instead. For that case, directory resources are kept as they are, and
 * each jar that holds a manifest is opened through openZip. openZip finds the
 * end-of-central-directory record by scanning backwards and moves to the zip64 record when a
 * locator precedes it. It then reads the central directory entries and keeps those the predicate
 * accepts, closing the file handle whether it succeeds or fails.
 */
package app.plantdescription

import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.plants.PlantsFragment
import com.app.plant.presentation.menu.search.SearchFragment
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import app.main.SettingsFragmentProvider

class ClassPathZipScanner(
    private val target: Any,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Case 6 and every index outside 0 to 6 take the same branch; a target of the wrong type
        // for its case throws ClassCastException.
        return when (caseIndex) {
            0 -> (target as FragmentArgumentsProvider).invoke() as ViewModelStoreOwner
            1 -> target as PlantsFragment
            // Cases 2 and 5 call a nested instance, so the result comes from that instance's own
            // case.
            2 -> (target as ClassPathZipScanner).invoke() as ViewModelStoreOwner
            3 -> scanClassPath(target as r7.g)
            4 -> target as SearchFragment
            5 -> (target as ClassPathZipScanner).invoke() as ViewModelStoreOwner
            6 -> (target as SettingsFragmentProvider).invoke() as ViewModelStoreOwner
            else -> (target as SettingsFragmentProvider).invoke() as ViewModelStoreOwner
        }
    }

    // Collects the class loader's roots: jar roots (opened as zip file systems) followed by directory roots.
    private fun scanClassPath(resourceFileSystem: r7.g): Any {
        val classLoader = resourceFileSystem.b
        val list = ArrayList<Pair<q7.y_2, app.nio.C_2>>()
        for (url in Collections.list(classLoader.getResources(""))) {
            val pair = when {
                // Only file: URLs become directory roots; any other protocol is skipped.
                url.protocol != "file" -> null
                else -> resourceFileSystem.c_2 to app.support.E_2.c(File(url.toURI()))
            }
            if (pair != null) list += pair
        }
        val list1 = ArrayList<Pair<app.nio.O_2, app.nio.C_2>>()
        for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
            val pair = url.toString().let { s ->
                when {
                    // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the text between the
                    // four-character jar: prefix and the last ! is file:/libs/a.jar, which becomes
                    // the zip path; a URL with no ! yields null and is skipped.
                    !s.startsWith("jar:file:") -> null
                    else -> s.lastIndexOf("!").takeIf { it != -1 }?.let { index ->
                        val zipPath = URI.create(s.substring(4, index)).let {
                            app.support.E_2.c(File(it))
                        }
                        val fileSystem = resourceFileSystem.c_2
                        val zipEntryPredicate = r7.f.a
                        openZip(zipPath, fileSystem, zipEntryPredicate) to r7.g.e
                    }
                }
            }
            if (pair != null) list1 += pair
        }
        // Jar roots come before directory roots in the result.
        return list1 + list
    }

    private fun openZip(zipPath: app.nio.C_2, fileSystem: q7.y_2, zipEntryPredicate: r7.f): app.nio.O_2 {
        val fileHandle = fileSystem.m(zipPath)
        val zipFileSystem = try {
            // The record is 22 bytes without its comment, so the scan starts at the last offset
            // that could hold it; when i(), reported as the size, is below 22 the file is
            // rejected.
            var scanOffset = fileHandle.i() - 22
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + fileHandle.i())
            }
            // The comment length is a 16-bit field, so looking 65536 bytes back covers the longest
            // comment; for a 100000-byte file the offsets 99978 down to 34442 are tried.
            val stopOffset = Math.max(scanOffset - 65536L, 0L)
            // Set just before the break; every other way out of the loop throws, so it is assigned
            // when read below.
            lateinit var record: r7.d_2
            var commentByteCount = 0
            // Scans backwards for the end of central directory record, which may be followed by a comment.
            while (true) {
                val source = q7.b_2.c(fileHandle.o(scanOffset))
                try {
                    if (source.D() == 101010256) {
                        val diskNumber = source.G().toInt() and 0xffff
                        val diskWithCentralDir = source.G().toInt() and 0xffff
                        val entryCount = (source.G().toInt() and 0xffff).toLong()
                        // The entry count on this disk must equal the total, and both disk numbers
                        // must be zero, so archives split across disks are rejected.
                        if (entryCount != (source.G().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        source.skip(4L)
                        // Masking keeps an offset above 2^31 positive instead of sign-extending
                        // it.
                        val centralDirectoryOffset = source.D().toLong() and 0xffffffffL
                        commentByteCount = source.G().toInt() and 0xffff
                        record = r7.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                        source.H(commentByteCount)
                        break
                    }
                } finally {
                    source.close()
                }
                scanOffset--
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }

            // A zip64 locator may precede the record and point to a zip64 end of central directory record.
            val zip64LocatorOffset = scanOffset - 20
            // The locator is 20 bytes long and sits directly before the record, so it is read 20
            // bytes before the matched offset; at zero or below there is no room for one.
            if (zip64LocatorOffset > 0L) {
                q7.b_2.c(fileHandle.o(zip64LocatorOffset)).use { locator ->
                    if (locator.D() == 117853008) {
                        val diskWithCentralDir = locator.D()
                        val zip64RecordOffset = locator.E()
                        // The locator's total disk count must be 1 and the zip64 record must be on
                        // disk 0.
                        if (locator.D() != 1 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        q7.b_2.c(fileHandle.o(zip64RecordOffset)).use { zip64Source ->
                            val signature = zip64Source.D()
                            if (signature != 101075792) {
                                throw IOException(
                                    "bad zip: expected " + r7.b_2.c(101075792) +
                                        " but was " + r7.b_2.c(signature)
                                )
                            }
                            // Skips the record size and the two version fields to reach the disk
                            // numbers.
                            zip64Source.skip(12L)
                            val diskNumber = zip64Source.D()
                            val diskWithCentralDirStart = zip64Source.D()
                            val entryCount = zip64Source.E()
                            if (entryCount != zip64Source.E() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            zip64Source.skip(8L)
                            val centralDirectoryOffset = zip64Source.E()
                            // The 64-bit count and offset replace the values read from the classic
                            // record; the comment length still comes from the classic record.
                            record = r7.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                        }
                    }
                }
            }

            val entries = ArrayList<r7.h>()
            q7.b_2.c(fileHandle.o(record.b)).use { directory ->
                var index = 0L
                while (index < record.a) {
                    val entry = r7.b_2.d(directory)
                    // An entry whose local header would lie at or past the central directory is
                    // rejected as corrupt.
                    if (entry.h >= record.b) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    if (zipEntryPredicate.invoke(entry) as Boolean) {
                        entries.add(entry)
                    }
                    index++
                }
            }
            app.nio.O_2(zipPath, fileSystem, r7.b_2.b(entries))
        } catch (e: Throwable) {
            // A close failure must not hide the first error, so it is attached as suppressed and
            // the original exception is rethrown.
            try {
                fileHandle.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        try {
            fileHandle.close()
        } catch (ignored: Throwable) {
            // A failure to close after a successful read is ignored.
        }
        return zipFileSystem
    }
}
