package app.account

import app.feedback.LambdaHolderC

/**
 * The content of the button TopBarContentLambda puts in a page's top bar (guess: the back arrow of the pages' top bars,
 * LambdaHolderC's; no drawn page of this build uses that bar).
 */
object MotionManager {
    @JvmField val iconContent = LambdaHolderC.secondLambda
}
