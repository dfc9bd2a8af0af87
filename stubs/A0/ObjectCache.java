package A0;

/**
 * Binding, under a made-up name in a shrunk package, of a library's object cache (app.holder.SharedHolder makes the
 * process's one, of capacity 10); which class it stands for is not known and no file uses the cache, so only its
 * constructor is here.
 */
public final class ObjectCache {
    public final int capacity;

    public ObjectCache(int capacity) { this.capacity = capacity; }
}
