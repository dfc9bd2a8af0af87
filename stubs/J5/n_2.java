package J5;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Binding: com.baidu.mapapi.search.core.SearchResult (a subclass of the stand-in). a = error as
 * R8 left it, the ERRORNO enum unboxed to ordinal + 1 (1 = NO_ERROR, as RoutePlanner checks).
 */
public class n_2 extends SearchResult {
    public int getA() {
        return error == null ? 0 : error.ordinal() + 1;
    }
}
