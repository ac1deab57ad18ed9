package checks

/**
 * Path lists for the splash's own root checks: the system paths that must not be mounted
 * read-write, and the folders searched for an su binary (the fixed ones plus each folder of PATH).
 */
object ThreadChecker {
    val nonWritablePaths = arrayOf(
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    )

    private val suPaths = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    // Every entry ends with "/", so a binary name can be appended directly.
    fun getBinaryPaths(): Array<String> {
        val paths = ArrayList(suPaths.asList())
        val sysPaths = System.getenv("PATH")
        if (sysPaths == null || sysPaths == "") {
            return paths.toTypedArray()
        }
        for (entry in sysPaths.split(":")) {
            val path = if (entry.endsWith("/")) entry else "$entry/"
            if (!paths.contains(path)) {
                paths.add(path)
            }
        }
        return paths.toTypedArray()
    }
}
