/*
 * Wraps a fixed length, a content type and a buffered source as a Body, with kind choosing how the
 * stored objects are read: kind 0 parses a type string and expects a MemoryInput, while other
 * kinds take a ready ContentType and expect a CollectAction.
 */
package app.http;

import io.MemoryInput;
import io.CollectAction;
import io.BufferedInput;

import helpers.PrefsHelper;

import java.util.regex.Pattern;

import okhttp3.RequestBody;
import net.ContentType;

public final class BodyWrapper extends Body {
    public final int kind;
    public final Object value;
    public final long length;
    public final BufferedInput source;

    public BodyWrapper(Object value, long length, BufferedInput source, int ordering) {
        this.kind = ordering;
        this.value = value;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        // Both branches return the stored length, so kind has no effect on it.
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public final ContentType contentType() {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                // A null type string yields a null content type instead of being parsed.
                if (str != null) {
                    Pattern pattern = ContentType.TYPE_PATTERN;
                    return PrefsHelper.toContentType(str);
                }
                return null;
            default:
                return (ContentType) this.value;
        }
    }

    @Override
    public final BufferedInput source() {
        switch (this.kind) {
            case 0:
                return (MemoryInput) this.source;
            default:
                return (CollectAction) this.source;
        }
    }
}
