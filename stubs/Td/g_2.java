package Td;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Binding: retrofit2.Callback; e = onResponse, f = onFailure (the call and response wrapped). */
public interface g_2 extends Callback<Object> {
    /** onResponse(call, response) */
    void e(d_2 call, Q response);

    /** onFailure(call, error) */
    void f(d_2 call, Throwable error);

    @Override
    default void onResponse(Call<Object> call, Response<Object> response) { e(d_2.wrap(call), Q.wrap(response)); }

    @Override
    default void onFailure(Call<Object> call, Throwable error) { f(d_2.wrap(call), error); }
}
