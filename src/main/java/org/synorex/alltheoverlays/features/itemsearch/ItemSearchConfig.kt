/*
 * Holds the item-search options: a feature switch and an overlay default, both needing a restart,
 * plus the search-frame colour as #RRGGBBAA.
 */
package org.synorex.alltheoverlays.features.itemsearch

import kotlin.jvm.JvmField
import net.minecraftforge.common.config.Config

class ItemSearchConfig {
    
    @Config.RequiresMcRestart
    @Config.Comment("Should this feature be enabled?")
    @JvmField var enabled = true
    
    @Config.RequiresMcRestart
    @Config.Comment("Should the overlay be shown by default?")
    @JvmField var onByDefault = false
    
    @JvmField @Config.Comment("Text Box Color. Format: #RRGGBBAA") var colorText: String = "#FFFF00FF"
    
}
