package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.core.MapManager
import com.rennetor.pelroro.features.splash.presentation.SplashStepTask

/**
 * The splash's remote config fetch is done (kind 6): the values land in the preferences, then the
 * start goes on with [afterFetch] (root check, forced logout, splash image, update check), or with
 * [withoutFetch] (root check, then on at once) when the server could not be asked.
 */
class FetchActivateListener(
    private val remoteConfig: MapManager,
    private val withoutFetch: SplashStepTask,
    private val afterFetch: SplashStepTask,
    val kind: Int,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        remoteConfig.saveValues()
        if (task.isSuccessful) afterFetch.invoke() else withoutFetch.invoke()
    }
}
