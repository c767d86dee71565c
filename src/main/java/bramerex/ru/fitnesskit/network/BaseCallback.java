/*
 * Retrofit callback that sends HTTP errors and transport failures to ErrorHandler and then
 * onError, and successful responses to onSuccess; subclasses override these no-op hooks.
 */
package bramerex.ru.fitnesskit.network;

import bramerex.ru.fitnesskit.error.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallback<T> implements Callback<T> {

    public BaseCallback() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Non-2xx codes such as 404 pass only the status message to ErrorHandler, not the error
        // body.
        if (!response.isSuccessful()) {
            new ErrorHandler().handle(response.message());
            onError(call);
        } else {
            onSuccess(call, response);
        }
    }

    protected void onSuccess(Call<T> call, Response<T> response) {
        // May be overridden if necessary
    }

    protected void onError(Call<T> call) {
        // May be overridden if necessary
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        new ErrorHandler().handle(t.getMessage());
        onError(call);
    }
}
