package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return Observable, Flowable, Single, Maybe or Completable of a body,
 * a Response or a Result, like Retrofit's RxJava2 adapter, but through FKRxJava2CallAdapter,
 * which handles the backend's error answers (see FKBodyObservable). Calls run synchronously on
 * the subscribing thread.
 */
class FKRxJava2CallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Completable's flags are body-only; its last constructor flag, true only here, marks it.
        // Every other type passes false there.
        if (rawType == Completable::class.java) {
            // A Completable has no value; the body is read as Void and dropped.
            return FKRxJava2CallAdapter<Any>(Void::class.java, false, true, false, false, false, true)
        }
        val isFlowable = rawType == Flowable::class.java
        val isSingle = rawType == Single::class.java
        val isMaybe = rawType == Maybe::class.java
        // Returning null lets Retrofit try the next adapter factory for other return types.
        if (rawType != Observable::class.java && !isFlowable && !isSingle && !isMaybe) return null

        val name = rawType.simpleName
        // A raw Observable fails with IllegalStateException when the service is created, not when
        // it is called.
        check(returnType is ParameterizedType) {
            "$name return type must be parameterized as $name<Foo> or $name<? extends Foo>"
        }
        // getParameterUpperBound turns `? extends Foo` into Foo.
        val observableType = getParameterUpperBound(0, returnType)
        val responseType: Type
        var isResult = false
        var isBody = false
        // Observable<Response<Foo>> reads Foo and emits every response. Observable<Result<Foo>>
        // never fails. Observable<Foo> emits only bodies and fails on error codes.
        when (getRawType(observableType)) {
            Response::class.java -> {
                check(observableType is ParameterizedType) {
                    "Response must be parameterized as Response<Foo> or Response<? extends Foo>"
                }
                responseType = getParameterUpperBound(0, observableType)
            }
            Result::class.java -> {
                check(observableType is ParameterizedType) {
                    "Result must be parameterized as Result<Foo> or Result<? extends Foo>"
                }
                responseType = getParameterUpperBound(0, observableType)
                isResult = true
            }
            else -> {
                responseType = observableType
                isBody = true
            }
        }
        return FKRxJava2CallAdapter<Any>(responseType, isResult, isBody, isFlowable, isSingle, isMaybe, false)
    }

    companion object {
        @JvmStatic
        fun create() = FKRxJava2CallAdapterFactory()
    }
}
