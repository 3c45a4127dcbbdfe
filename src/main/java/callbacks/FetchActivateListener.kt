package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.rennetor.pelroro.common.util.RemoteConfigHelper
import com.rennetor.pelroro.features.splash.presentation.SplashStepTask

/**
 * The splash's remote config fetch is done (kind 6): the values land in the preferences, then the
 * start goes on with [afterFetch] (root check, forced logout, splash image, update check), or with
 * [withoutFetch] (root check, then on at once) when the server could not be asked.
 */
class FetchActivateListener(
    private val remoteConfigHelper: RemoteConfigHelper,
    private val withoutFetch: SplashStepTask,
    private val afterFetch: SplashStepTask,
    val kind: Int,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        remoteConfigHelper.saveValues()
        if (task.isSuccessful) afterFetch.invoke() else withoutFetch.invoke()
    }
}
