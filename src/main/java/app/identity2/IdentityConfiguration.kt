/*
 * Bundles the settings for one identity instance: its name, a storage provider, the directory and
 * file name for stored data, and an optional logger. Equality, hashing and toString cover every
 * field, including two that are not constructor parameters.
 */
package app.identity2

import app.support.AuthBytes
import java.io.File

class IdentityConfiguration(
    val instanceName: String,
    val identityStorageProvider: AuthBytes,
    val storageDirectory: File,
    val fileName: String,
    val logger: Logger?,
) {
    /**
     * Fixed for every instance rather than passed in, so it never makes two configurations
     * unequal, though equals and hashCode still include it.
     */
    val apiKey: String = "YOUR_API_KEY"
    /**
     * Always null in this class, so it adds 0 to every hash and never decides equality.
     */
    val experimentApiKey: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is IdentityConfiguration) return false

        if (instanceName != other.instanceName) return false
        if (apiKey != other.apiKey) return false
        if (experimentApiKey != other.experimentApiKey) return false
        if (identityStorageProvider != other.identityStorageProvider) return false
        if (storageDirectory != other.storageDirectory) return false
        if (fileName != other.fileName) return false
        if (logger != other.logger) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instanceName.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + (experimentApiKey?.hashCode() ?: 0)
        result = 31 * result + identityStorageProvider.hashCode()
        result = 31 * result + storageDirectory.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + (logger?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "IdentityConfiguration(instanceName=" + instanceName + ", apiKey=" +
            apiKey + ", experimentApiKey=" + experimentApiKey + ", identityStorageProvider=" +
            identityStorageProvider + ", storageDirectory=" + storageDirectory + ", fileName=" +
            fileName + ", logger=" + logger + ")"
}
