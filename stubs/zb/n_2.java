package zb;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/** Binding: okhttp3.Dns; a = lookup(hostname). */
public interface n_2 extends Dns {
    /** lookup(hostname) */
    List<InetAddress> a(String hostname) throws UnknownHostException;

    @Override
    default List<InetAddress> lookup(String hostname) throws UnknownHostException { return a(hostname); }
}
