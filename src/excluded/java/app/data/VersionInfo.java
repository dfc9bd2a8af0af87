/*
 * Holds one version, type and length triple in one of two modes fixed by its constructor, and
 * exposes the three values as properties whose key names and supplier class depend on that mode.
 */
package app.data;

import java.util.Map;

import maps.MapUtils;

import props.PropertySource;

import recordio.HeaderSupplier;
import recordio.RecordInput;

public final class VersionInfo implements PropertySource {
    public final int kind;
    public int version;
    public int type;
    public int length;

    public VersionInfo() {
        this.kind = 0;
    }

    /**
     * Mode 1 reads the triple from the input: version and type as unsigned shorts, then length as
     * an int.
     */
    public VersionInfo(RecordInput input) {
        this.kind = 1;
        this.version = input.readUShort();
        this.type = input.readUShort();
        this.length = input.readInt();
    }

    @Override
    public final Map properties() {
        switch (kind) {
            case 0:
                return MapUtils.supplierMapOf3("isxvi", new InfoSupplier(this, 0), "isxvd", new InfoSupplier(this, 1),
                        "idObj", new InfoSupplier(this, 2));

            default:
                return MapUtils.supplierMapOf3("verAndInstance", new HeaderSupplier(this, 0), "type",
                        new HeaderSupplier(this, 1), "length", new HeaderSupplier(this, 2));
        }
    }
}
