package Td;

import java.io.IOException;
import retrofit2.Response;
import stubs.bind.Wrap;

/**
 * Binding: retrofit2.Response (wrapper). Its fields as R8 named them: a = raw() (the OkHttp response; g() =
 * isSuccessful()), b = body(), c = errorBody() (m() = string()).
 */
public final class Q implements Wrap {
    public final Response<?> r;
    /** raw() */
    public final Raw a;
    /** body() */
    public final Object b;
    /** errorBody() */
    public final Body c;

    Q(Response<?> r) {
        this.r = r;
        this.a = new Raw(r.raw());
        this.b = r.body();
        this.c = r.errorBody() == null ? null : new Body(r.errorBody());
    }

    public static Q wrap(Response<?> r) { return r == null ? null : new Q(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof Q q && q.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** Binding: okhttp3.Response (wrapper; its shrunk class name is unused in the files). */
    public static final class Raw implements Wrap {
        public final okhttp3.Response r;

        Raw(okhttp3.Response r) { this.r = r; }

        @Override public Object real() { return r; }

        /** isSuccessful() */
        public boolean g() { return r.isSuccessful(); }
    }

    /** Binding: okhttp3.ResponseBody (wrapper; its shrunk class name is unused in the files). */
    public static final class Body implements Wrap {
        public final okhttp3.ResponseBody r;

        Body(okhttp3.ResponseBody r) { this.r = r; }

        @Override public Object real() { return r; }

        /** string() */
        public String m() throws IOException { return r.string(); }
    }
}
