/*
 * Pairs a plugin id with an optional MetadataResult. Identity is the id alone, so two entries with
 * the same id are equal whatever their instances.
 */
package app.map.callback

class PluginEntry(val pluginId: String, val pluginInstance: MetadataResult?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return pluginId == (other as PluginEntry).pluginId
    }

    override fun hashCode(): Int {
        // Uses only pluginId, matching equals, so equal entries hash alike.
        return 31 + this.pluginId.hashCode()
    }

    override fun toString(): String {
        return "pluginId = $pluginId, pluginInstance = ${pluginInstance?.javaClass}"
    }
}
