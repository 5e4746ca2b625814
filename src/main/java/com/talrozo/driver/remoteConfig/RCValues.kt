/*
 * Wraps Firebase Remote Config and copies selected flags into UserDataStorage, where other code
 * reads them under the KEY_ constants. On construction it sets a one-hour minimum fetch interval
 * and defaults from an XML resource, then starts a fetch. On each successful fetch and activate,
 * the chat and tip-underwriting flags are written. The oversize option is written only when its
 * feature flag is "1".
 */
package com.talrozo.driver.remoteConfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.talrozo.driver.R
import com.talrozo.driver.storage.UserDataStorage

class RCValues(private val storage: UserDataStorage) {
    companion object {
        const val KEY_GM_OVERSIZE = "KEY_GM_OVERSIZE"
        const val KEY_FF_DRANEBEX_CHAT = "KEY_FF_DRANEBEX_CHAT"
        const val KEY_FF_TIP_UNDERWRITING = "KEY_FF_TIP_UNDERWRITING"
    }

    /**
     * Remote parameter names, separate from the storage keys in the companion object.
     */
    private val ffGMOversize: String = "ff_gm_overize"
    private val gmOversizeOption: String = "gm_oversize_option"
    private val ffDranebexChat: String = "ff_dranebex_chat_v2"
    private val ffTipUnderwriting = "ff_tip_underwriting"

    init {
        val configSettings = remoteConfigSettings {
            // 3600 seconds: fetches within an hour of the last one are served from the cache.
            minimumFetchIntervalInSeconds = 3600
        }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchAndActivate()
    }

    fun fetchAndActivate() {
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(object : OnCompleteListener<Boolean> {
                override fun onComplete(task: Task<Boolean>) {
                    // A failed fetch writes nothing, so storage keeps whatever values it held
                    // before.
                    if (task.isSuccessful) {
                        val updated = Firebase.remoteConfig.getString(ffGMOversize)
                        // For any value other than "1", the stored KEY_GM_OVERSIZE is left
                        // unchanged.
                        if (updated == "1") {
                            val groupMeOption = Firebase.remoteConfig.getString(gmOversizeOption)
                            storage.set(KEY_GM_OVERSIZE, groupMeOption)
                        }
                        // These two flags are stored on every successful fetch, whatever their
                        // value.
                        val useDranebexChat = Firebase.remoteConfig.getString(ffDranebexChat)
                        storage.set(KEY_FF_DRANEBEX_CHAT, useDranebexChat)
                        val useTipUnderwriting = Firebase.remoteConfig.getString(ffTipUnderwriting)
                        storage.set(KEY_FF_TIP_UNDERWRITING, useTipUnderwriting)
                    }
                }
            })
    }
}
