/*
 * Asks mapApi.checkVersion with 670 whether an upgrade exists and acts on the answer. A failure
 * goes to Kd.a_2.I and no upgrade shows a short text. An available upgrade updates
 * "lastCheckVersion" in ConfigManager, then opens UpdateActivity with the result as the "bean"
 * extra.
 */
package app.feedback

import android.content.Context
import android.content.Intent
import app.auth2.ApiFactory
import app.media.ConfigManager
import com.iq.zujimap.ui.act.UpdateActivity
import app.util2.CommonUtils
import java.time.LocalDate
import java.util.concurrent.CancellationException

class CheckUpdate(private val context: Context) {

    suspend operator fun invoke() {
        val response = try {
            Result.success(ApiFactory.mapApi.checkVersion(670))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        response.onFailure {
            Kd.a_2.I(it)
        }.onSuccess { result ->
            if (!result.upgradeable) {
                CommonUtils.showShortText("已经是最新的版本了")
            } else {
                with(ConfigManager) {
                    // A forced upgrade clears "lastCheckVersion", while an optional one stores
                    // today's epoch day there.
                    if (result.upgradeForce) {
                        remove("lastCheckVersion")
                    } else {
                        putLong(LocalDate.now().toEpochDay(), "lastCheckVersion")
                    }
                }
                context.startActivity(
                    Intent(
                        context,
                        UpdateActivity::class.java
                    ).putExtra("bean", result)
                )
            }
        }
    }
}
