/*
 * Adapts a Retrofit Call into an RxJava 2 type, with one ErrorWithMessageHandler per adapted call.
 * adapt builds an FKCallExecuteObservable, may wrap it in a result or body observable that shares
 * the same handler, and then converts it to the type the flags select.
 */
package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

internal class FKRxJava2CallAdapter<R>(private val responseType: Type,
                                       private val isResult: Boolean,
                                       private val isBody: Boolean,
                                       private val isFlowable: Boolean,
                                       private val isSingle: Boolean,
                                       private val isMaybe: Boolean,
                                       private val isCompletable: Boolean) : CallAdapter<R, Any> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): Any {
        val errorWithMessageHandler = ErrorWithMessageHandler()

        val observable = FKCallExecuteObservable(call, errorWithMessageHandler)

        // isResult takes precedence over isBody. With neither set, raw responses are emitted.
        val responseObservable: Observable<*> =
                if (isResult) FKResultObservable(observable, errorWithMessageHandler)
                else if (isBody) FKBodyObservable(observable, errorWithMessageHandler)
                else observable

        // The first true flag decides the type. If none is set, the Observable passes through the
        // RxJavaPlugins assembly hook.
        return when {
            isFlowable -> responseObservable.toFlowable(BackpressureStrategy.LATEST)
            isSingle -> responseObservable.singleOrError()
            isMaybe -> responseObservable.singleElement()
            isCompletable -> responseObservable.ignoreElements()
            else -> RxJavaPlugins.onAssembly(responseObservable)
        }
    }
}
