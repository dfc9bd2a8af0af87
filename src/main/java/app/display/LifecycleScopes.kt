package app.display

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object LifecycleScopes {
    /**
     * Prints uncaught coroutine failures so they don't reach the thread's uncaught exception
     * handler.
     */
    val dispatcher = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings.
     */
    @JvmStatic
    val sharedScope: CoroutineContext = SupervisorJob() + dispatcher

    @JvmStatic
    fun ViewModel.asCoroutineScope(): CoroutineScope {
        val scope = viewModelScope
        // Keeps viewModelScope's Job, so the coroutines are still cancelled when the ViewModel is
        // cleared.
        val context = scope.coroutineContext + dispatcher
        return CoroutineScope(context)
    }

    @JvmStatic
    fun LifecycleOwner.launchOnLifecycle(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val scope = lifecycle.coroutineScope
        // The lifecycle's Job stays the parent, so launched work ends when the lifecycle is
        // destroyed.
        return CoroutineScope(scope.coroutineContext + dispatcher).launch(context, block = block)
    }

    /** [launchOnLifecycle] for callers that pass the lifecycle owner as an argument. */
    @JvmName("launchOnLifecycleOf")
    fun launchOnLifecycle(
        owner: LifecycleOwner,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = owner.launchOnLifecycle(context, block)

    /** [asCoroutineScope] for callers that pass the view model as an argument. */
    @JvmName("scopeOf")
    fun asCoroutineScope(viewModel: ViewModel): CoroutineScope = viewModel.asCoroutineScope()

    /** [launchOnScope] for callers that pass the view model as an argument. */
    @JvmName("launchIn")
    fun launchOnScope(
        viewModel: ViewModel,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModel.launchOnScope(context, block)

    /** [launchOnScope] for Java callers that pass the defaults mask too (it is not read). */
    @JvmStatic
    @JvmName("launchOnScope")
    fun launchOnScopeMasked(
        viewModel: ViewModel,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = viewModel.launchOnScope(context, block)

    @JvmStatic
    fun ViewModel.launchOnScope(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return asCoroutineScope().launch(context, block = block)
    }

    /** [launch] for callers that pass the defaults mask too (it is not read). */
    @JvmStatic
    fun launch(
        viewModel: ViewModel,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ): Job = viewModel.launchOnScope(context, block)

    /** The view model's scope, with failures printed ([asCoroutineScope]). */
    @JvmStatic
    fun scope(viewModel: ViewModel): CoroutineScope = viewModel.asCoroutineScope()

    /** [launchOnScope] with the view model as an argument. */
    @JvmStatic
    fun launch(
        viewModel: ViewModel,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModel.launchOnScope(context, block)

    /** The same as [scope], as Kotlin callers name it (Java's scopeOf is [asCoroutineScope]). */
    @JvmName("scopeOfViewModel")
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.asCoroutineScope()
}
