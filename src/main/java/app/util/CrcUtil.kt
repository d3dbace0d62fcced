package app.util

/** zip4j 1.3's CRC helper. */
object CrcUtil {
    /** CRC-32 of a file's bytes (zip4j 1.3's CRCUtil.computeFileCRC); the monitor counts the bytes read. */
    @JvmStatic
    fun computeFileCRC(path: String, monitor: ziptasks.ProgressMonitor): Long {
        val crc = java.util.zip.CRC32()
        java.io.FileInputStream(path).use { input ->
            val buf = ByteArray(4096)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                crc.update(buf, 0, n)
                monitor.updateWorkCompleted(n.toLong())
            }
        }
        return crc.value
    }
}
