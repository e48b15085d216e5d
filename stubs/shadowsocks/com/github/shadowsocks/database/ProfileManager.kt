// Stand-in for the shadowsocks-android core (com.github.shadowsocks.database.ProfileManager): the
// profiles, kept in a file of the app's storage; callers get copies, stored by create/update.
package com.github.shadowsocks.database

import com.github.shadowsocks.Core
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.TreeMap

object ProfileManager {
    private val file get() = File(Core.deviceStorage.filesDir, "profiles.bin")
    private var profiles: TreeMap<Long, Profile>? = null
    private var loadedFrom: File? = null

    @Suppress("UNCHECKED_CAST")
    private fun <T> copy(value: T): T {
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(value) } }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() as T }
    }

    @Suppress("UNCHECKED_CAST")
    private fun store(): TreeMap<Long, Profile> {
        val f = file
        if (profiles == null || f != loadedFrom) {
            profiles = try {
                ObjectInputStream(f.inputStream()).use { it.readObject() as TreeMap<Long, Profile> }
            } catch (e: Exception) {
                TreeMap<Long, Profile>()
            }
            loadedFrom = f
        }
        return profiles!!
    }

    private fun save() = ObjectOutputStream(file.outputStream()).use { it.writeObject(store()) }

    /** Stores a new profile; an id of 0 takes the next free id. */
    @Synchronized
    fun createProfile(profile: Profile = Profile()): Profile {
        val all = store()
        // The core always resets the id and lets its database assign one; here a nonzero id is
        // kept, replacing any profile stored under it.
        if (profile.id == 0L) profile.id = (all.keys.maxOrNull() ?: 0L) + 1
        profile.userOrder = (all.values.maxOfOrNull { it.userOrder } ?: -1L) + 1
        all[profile.id] = copy(profile)
        save()
        return profile
    }

    @Synchronized
    fun updateProfile(profile: Profile) {
        store()[profile.id] = copy(profile)
        save()
    }

    @Synchronized
    fun getProfile(id: Long): Profile? = store()[id]?.let { copy(it) }

    @Synchronized
    fun delProfile(id: Long) {
        // A missing id is ignored here, where the core fails its check instead.
        if (store().remove(id) != null) save()
    }

    @Synchronized
    fun getAllProfiles(): List<Profile>? = store().values.sortedBy { it.userOrder }.map { copy(it) }.ifEmpty { null }
}
