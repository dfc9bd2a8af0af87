package Td;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binding: retrofit2.Callback, which the app implements: e(call, response) = onResponse, f(call, error) =
 * onFailure; the real methods hand on to them with the call and response wrapped.
 */
public interface g_2 extends Callback<Object> {
    void e(d_2 call, Q response);

    void f(d_2 call, Throwable error);

    @Override default void onResponse(Call<Object> call, Response<Object> response) { e(d_2.wrap(call), Q.wrap(response)); }

    @Override default void onFailure(Call<Object> call, Throwable t) { f(d_2.wrap(call), t); }
}
