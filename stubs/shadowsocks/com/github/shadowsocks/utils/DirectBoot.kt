// Stand-in for the shadowsocks-android core (com.github.shadowsocks.utils.DirectBoot): a copy of the
// active profile in device-protected storage, readable before the user unlocks the device.
package com.github.shadowsocks.utils

import com.github.shadowsocks.Core
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object DirectBoot {
    private val file get() = File(Core.deviceStorage.noBackupFilesDir, "directBootProfile")

    fun getDeviceProfile(): Profile? = try {
        ObjectInputStream(file.inputStream()).use { it.readObject() as Profile }
    } catch (e: Exception) {
        null
    }

    fun clean() {
        file.delete()
    }

    fun update(profile: Profile? = ProfileManager.getProfile(DataStore.profileId)) {
        if (profile == null) clean() else ObjectOutputStream(file.outputStream()).use { it.writeObject(profile) }
    }
}
