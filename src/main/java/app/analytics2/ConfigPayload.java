/*
 * A configuration payload made of a name and a JSON array of items.
 */
package app.analytics2;

import org.json.JSONArray;

public final class ConfigPayload {
    public JSONArray items;
    public String name;
}
