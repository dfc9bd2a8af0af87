package settings

import app.feedback.LambdaHolderA

/** The about page's row labels: user agreement, privacy policy, rating in the app store, update check (LambdaHolderA's). */
object AboutSingletons {
    @JvmField val agreementRow = LambdaHolderA.titleLambda
    @JvmField val policyRow = LambdaHolderA.backLambda
    @JvmField val contactRow = LambdaHolderA.clearLambda
    @JvmField val updateRow = LambdaHolderA.deleteLambda
}
