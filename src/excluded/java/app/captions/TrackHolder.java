/*
 * Bundles several unrelated roles into one class, chosen by kind, with the untyped slots first and
 * second holding whatever that role needs. Each constructor sets kind and fills the slots for its
 * role: a lock-file path, a caption format list with its buffer array, a work database with its
 * preference DAO, a type loader with a resolved XML type, or two growable arrays. Each method
 * casts the slots to its own role's types, so it must only be called on an instance built for that
 * role. For captions, createCaptionTracks must run before consumeCaptionData, because the latter
 * hands over the buffer array the former fills. Printing, equality and hashing act as a string
 * pair only when kind is 4.
 */
package app.captions;

import xmlstore.CursorOperation;
import xmlstore.DocumentStore;
import xmlstore.StoreCursor;
import xmlstore.StreamLoader;

import app.coroutine2.CoroutineScopeHolder;
import app.coroutine2.SqlQuery;

import extractor.CaptionReader;
import extractor.ExtractorSink;
import extractor.MapCityStore;

import app.analytics.DatabaseHelper;
import app.analytics.InstanceHolder;
import app.analytics.TrackerLauncher;
import app.feedback.CacheManager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mediaformat.MimeUtil;

import org.apache.xmlbeans.impl.schema.b_2;
import org.apache.xmlbeans.impl.values.A0_2;

import ids.TrackIdGenerator;

import xml.DocumentProperties;
import xml.LoadOption;
import xml.LoadOptions;
import xml.TypeLoader;
import xml.XmlNode;
import xml.XmlRuntime;
import xml.XmlType;

import okio.Buffer;
import okio.ByteString;
import device.DeviceInfo;
import mediautil.BitmapEncoder;
import core.util.MiscUtils;
import navigation.NavComposableInvoker;
import pairs.StringPair;
import util.primitives.GrowableArray;

public class TrackHolder {

    /**
     * Set at most once, by the first getInstance call that passes a non-null context.
     */
    public static Context sAppContext;
    public static DatabaseHelper sDatabaseHelper;

    // Selects which of the combined roles this instance serves.
    public final int kind;
    /**
     * Role-dependent slot, for example the lock path, the caption format list, the database, the
     * resolved XmlType or the reference counter for openDatabase.
     */
    public Object first;
    /**
     * Role-dependent partner of first, for example the FileChannel once locked, the caption
     * buffers, the PreferenceDao, the TypeLoader or the open SQLiteDatabase.
     */
    public Object second;

    public TrackHolder(int kind) { this.kind = kind; }

    public TrackHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The lock path is the given path plus ".lck", so "/data/app" becomes "/data/app.lck"; second
     * stays null until lockFile opens a channel.
     */
    public TrackHolder(String path) {
        this.kind = 2;
        this.first = path.concat(".lck");
    }

    /**
     * One buffer slot per caption format, index for index; all are null until createCaptionTracks
     * fills them.
     */
    public TrackHolder(List formats) {
        this.kind = 8;
        this.first = formats;
        this.second = new MapCityStore[formats.size()];
    }

    /**
     * The DAO wraps the same database, so insertPreference's transaction covers the DAO's insert.
     */
    public TrackHolder(WorkDatabase db) {
        this.kind = 0;
        this.first = db;
        this.second = new PreferenceDao(db);
    }

    /**
     * The type is looked up once here and reused by every parse and newDocument call.
     */
    public TrackHolder(TypeLoader context, String input) {
        this.kind = 1;
        this.second = context;
        this.first = (XmlType) context.findType(input);
    }

    public TrackHolder() {
        this.kind = 9;
        this.first = new GrowableArray(0);
        this.second = new GrowableArray(0);
    }

    public XmlNode parseText(String text) {
        TypeLoader context = (TypeLoader) this.second;
        XmlType sType = (XmlType) this.first;
        return ((b_2) context).q(text, sType, null);
    }

    public XmlNode newDocument() {
        TypeLoader context = (TypeLoader) this.second;
        XmlType sType = (XmlType) this.first;
        return ((b_2) context).p(sType, null);
    }

    public Object parseDocument(InputStream input, LoadOptions options) {
        TypeLoader context = (TypeLoader) this.second;
        XmlType sType = (XmlType) this.first;
        b_2 loader = (b_2) context;

        // The XML runtime is initialized before the store is used for loading.
        XmlRuntime.ensureInitialized();

        DigestInputStream digestStream;
        // The labeled blocks wrap the input in a SHA digest stream only when the options contain
        // LOAD_MESSAGE_DIGEST and the algorithm exists; every other path reaches the null
        // assignment below, and loading goes on without a digest.
        digestSetup: {
            noDigest: {
                if (options != null) {
                    LoadOption key = LoadOption.LOAD_MESSAGE_DIGEST;
                    if (options.map.containsKey(key)) {
                        MessageDigest digest;
                        try {
                            digest = MessageDigest.getInstance("SHA");
                        } catch (NoSuchAlgorithmException e) {
                            break noDigest;
                        }

                        digestStream = new DigestInputStream(input, digest);

                        // The loader must read through the wrapper, so that every byte it consumes
                        // is fed into the digest.
                        input = (InputStream) digestStream;
                        break digestSetup;
                    }
                }
            }

            digestStream = null;
        }

        XmlNode doc = (XmlNode) DocumentStore.load(loader, options, new StreamLoader(options, input, sType));
        if (digestStream != null) {
            StoreCursor source = ((A0_2) doc).b0();

            DocumentProperties digestor;
            try {
                // If fetching the document properties throws, the cursor is still closed and the
                // original throwable propagates; an error from that close is dropped.
                digestor = (DocumentProperties) source.run(new CursorOperation(source, 8));
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    try {
                        source.close();
                    } catch (Throwable suppressed) {
                    }
                }
            }

            source.close();
            // The digest is taken only after loading, so it covers the bytes the loader read, and
            // it is stored in the document's properties.
            byte[] bs = digestStream.getMessageDigest().digest();
            digestor.put(DocumentProperties.MESSAGE_DIGEST, bs);
        }

        return doc;
    }

    /**
     * Later calls leave the static fields unchanged, and the shared InstanceHolder instance is
     * returned even for a null context.
     */
    public static TrackHolder getInstance(Context context) {
        if (sAppContext == null && context != null) {
            sAppContext = context.getApplicationContext();
            if (DatabaseHelper.appContext == null) {
                DatabaseHelper.appContext = sAppContext.getApplicationContext();
            }
            sDatabaseHelper = TrackerLauncher.databaseHelper;
        }
        return InstanceHolder.instance;
    }

    /**
     * The caller is responsible for return the SQLiteDatabase after using
     **/
    public synchronized SQLiteDatabase openDatabase() {
        // Reference-counted sharing: only the first opener creates the writable database, and
        // later callers get the same handle. For example, two opens and one close leave the count
        // at 1 and the database open.
        if (((AtomicInteger) first).incrementAndGet() == 1) {
            second = sDatabaseHelper.getWritableDatabase();
        }
        return (SQLiteDatabase) second;
    }

    /**
     * The count is decremented before close is tried, and any error from close is swallowed.
     */
    public synchronized void closeDatabase() {
        try {
            if (((AtomicInteger) first).decrementAndGet() == 0) {
                ((SQLiteDatabase) second).close();
            }
        } catch (Throwable e) {}
    }

    public void consumeCaptionData(long pesTimeUs, mediautil.ByteReader caption) {
        int remoteApiException = caption.bytesLeft();
        // The header needs 9 bytes, two ints and one byte, so shorter payloads are ignored without
        // reading.
        if (remoteApiException >= 9) {
            final int userDataStartCode = caption.readInt();
            final int userDataIdentifier = caption.readInt();
            final int userDataTypeCode = caption.readUnsignedByte();
            // Caption payloads are expected under identifier "GA94" with type code 3.
            if (userDataStartCode != 434) {
                return;
            }
            if (userDataIdentifier != 1195456820) {
                return;
            }
            if (userDataTypeCode != 3) {
                return;
            }
            // The bytes left after the header go to the reader, together with the buffers that
            // createCaptionTracks stored.
            CaptionReader.consume(pesTimeUs, caption, (MapCityStore[]) second);
            return;
        }
    }

    public void createCaptionTracks(ExtractorSink extractorOutput, TrackIdGenerator idGenerator) {
        final MapCityStore[] captionBuffers = (MapCityStore[]) this.second;
        // Creates one output track of type 3 per format, in list order, and generates a fresh id
        // each time; checkInitialized runs before the id is read.
        for (int i = 0; i < captionBuffers.length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            final MapCityStore buffer = extractorOutput.track(idGenerator.trackId, 3);
            mediaformat.TrackFormat format = (mediaformat.TrackFormat) ((List) this.first).get(i);
            final String mimeType = format.sampleMimeType;
            // Only CEA-608 and CEA-708 MIME types count as valid, and the flag is passed to check
            // along with a message naming the type.
            final boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            final StringBuilder sb = new StringBuilder();
            sb.append("Invalid closed caption MIME type provided: ");
            sb.append(mimeType);
            BitmapEncoder.check(sb.toString(), valid);
            mediaformat.FormatBuilder builder = new mediaformat.FormatBuilder();
            idGenerator.checkInitialized();
            builder.id = idGenerator.formatId;
            // The container type is fixed to MPEG-TS, while the sample type, flags, language,
            // channel and initialization data are copied from the source format.
            builder.containerMimeType = MimeUtil.normalize("video/mp2t");
            builder.sampleMimeType = MimeUtil.normalize(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            NavComposableInvoker.applyFormat(builder, buffer);
            // Storing the buffer here is what lets consumeCaptionData write samples to this track.
            captionBuffers[i] = buffer;
        }
    }

    public void lockFile() throws IOException {
        final String s = (String) this.first;
        // A channel that is already held makes this a no-op, so repeated calls keep the one lock.
        if ((FileChannel) this.second != null) {
            return;
        }
        try {
            final File file = new File(s);
            final File parentFile = file.getParentFile();
            // A bare file name has no parent, so directory creation is skipped; the result of
            // mkdirs is not checked.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            final FileChannel channel = new FileOutputStream(file).getChannel();
            this.second = channel;
            if (channel != null) {
                // lock() blocks until an exclusive lock on the whole file is obtained.
                channel.lock();
            }
        }
        catch (Throwable t) {
            // On any failure, a partly opened channel is closed and the slot is cleared, so a
            // later call starts over; the cause is kept in the thrown exception.
            final FileChannel channel = (FileChannel) this.second;
            if (channel != null) {
                channel.close();
            }
            this.second = null;
            throw new IllegalStateException(MiscUtils.concat("Unable to lock file: '", s, "'."), t);
        }
    }

    public Long readLongPreference(String key) {
        final int argIndex = 1;
        // The query has one placeholder, and the key is bound at index 1.
        SqlQuery acquire = SqlQuery.acquire(argIndex, "SELECT long_value FROM Preference where `key`=?");
        acquire.bindString(argIndex, key);
        CoroutineScopeHolder database = (CoroutineScopeHolder) first;
        database.assertNotSuspendingTransaction();
        Long out = null;
        Cursor cursor = CacheManager.query((CoroutineScopeHolder) database, acquire);
        try {
            // No matching row and a NULL column both yield null; the finally block closes the
            // cursor and releases the query even on the early return.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    return out;
                }
                out = cursor.getLong(0);
            }
        } finally {
            cursor.close();
            acquire.release();
        }
        return out;
    }

    public void insertPreference(Preference preference) {
        CoroutineScopeHolder database = (CoroutineScopeHolder) this.first;
        database.assertNotSuspendingTransaction();
        // The insert is committed only if it returns normally; endTransaction in the finally block
        // ends the transaction without committing if an exception was thrown.
        database.beginTransaction();
        try {
            PreferenceDao dao = (PreferenceDao) second;
            dao.insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                return new StringBuilder()
                        .append("Pair{")
                        .append((String) first)
                        .append(" ")
                        .append((String) second)
                        .append("}").toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean equals(Object o) {
        switch (kind) {
            case 4:
                if (!(o instanceof StringPair)) {
                    return false;
                }
                StringPair pair = (StringPair) o;
                // Objects.equals treats two nulls as equal, so a pair of nulls equals another pair
                // of nulls.
                return java.util.Objects.equals(pair.first, first) && java.util.Objects.equals(pair.second, second);
            default:
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 4:
                // A null field contributes 0, so two null fields hash to 0, and swapping the
                // fields gives the same hash.
                return ((first == null) ? 0 : first.hashCode()) ^ ((second == null) ? 0 : second.hashCode());
            default:
                return super.hashCode();
        }
    }

    // Writes each value as a quoted, escaped JSON string and keeps its encoded bytes.
    public static TrackHolder encodeStrings(String... values) {
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            ByteString[] ks = new ByteString[values.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                String[] replacements = json.JsonEscaper.REPLACEMENT_CHARS;
                // Each value is wrapped in double quotes.
                buffer.writeByte(34);
                int last = 0;
                int length = value.length();
                for (int j = 0; j < length; j++) {
                    char c = value.charAt(j);
                    String replacement;
                    // ASCII characters are looked up in the replacement table, and a null entry
                    // means the character is copied unchanged; U+2028 and U+2029 are escaped
                    // explicitly, and all other characters are copied as they are.
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else if (c == '\u2029') {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }
                    // The run of unescaped characters since the last replacement is copied in one
                    // range write before the escape is appended.
                    if (last < j) {
                        buffer.writeUtf8Range(last, j, value);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8Range(last, length, value);
                }
                buffer.writeByte(34);
                // Dropping the opening quote means the kept bytes are the escaped text plus the
                // closing quote, and reading everything empties the buffer for the next value.
                buffer.readByte();
                ks[i] = buffer.readByteString(buffer.size);
            }

            // Kind 5 keeps a shallow copy of the input array, so later changes to the caller's
            // array do not affect it.
            return new TrackHolder(5, ((String[]) values.clone()), DeviceInfo.of(ks));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
