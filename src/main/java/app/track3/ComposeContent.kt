/*
 * Holds parameterless composable lambdas that fill Compose slots such as dialog icons, titles,
 * text and actions. Most draw one Icon from a drawable resource or one Text from a string
 * resource. A few instead use literal Chinese text or content descriptions, and those are not
 * localized. None take arguments or hold state. The only values they read at composition are
 * MaterialTheme colours and resources, so each @JvmField instance can be shared by every call
 * site.
 */
package app.track3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.FooterContent
import app.common.HeaderContent

object ComposeContent {

    @JvmField
    val TEXT_DIALOG: @Composable () -> Unit = {
        Text(stringResource(2131951651))
    }

    @JvmField
    val ICON_TEXT_DIALOG: @Composable () -> Unit = {
        Icon(painterResource(2131231170), stringResource(2131952009))
    }

    @JvmField
    val LOCATION_CARD: @Composable () -> Unit = {
        Box {
            // The Box wraps its single icon. Alignment.Center only has an effect when the caller's
            // constraints force the Box to be larger than the icon.
            Icon(painterResource(2131230957), stringResource(2131951696), Modifier.align(Alignment.Center))
        }
    }

    @JvmField
    val ICON_LABEL: @Composable () -> Unit = {
        Icon(painterResource(2131230994), stringResource(2131951685))
    }

    @JvmField
    val ICON_LABEL_ONE: @Composable () -> Unit = {
        Box {
            Icon(painterResource(2131231116), stringResource(2131951696), Modifier.align(Alignment.Center))
        }
    }

    @JvmField
    val ICON_LABEL_TWO: @Composable () -> Unit = {
        Text(stringResource(2131952003))
    }

    // Drag handle bar
    @JvmField
    val ICON_LABEL_THREE: @Composable () -> Unit = {
        Spacer(
            Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .size(40.dp, 4.dp)
                .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f), CircleShape)
        )
    }

    @JvmField
    val SHARE_ACTION: @Composable () -> Unit = {
        Box {
            // The content description "分享" ("share") is a literal string, so screen readers
            // announce it in Chinese whatever the device locale is. The icon is fixed at 24dp.
            Icon(painterResource(2131231126), "分享", Modifier.align(Alignment.Center).size(24.dp))
        }
    }

    /**
     * This draws nothing. Use it where a slot parameter needs a non-null lambda but nothing should
     * appear.
     */
    @JvmField
    val EMPTY_CONTENT: @Composable () -> Unit = {
    }

    @JvmField
    val MENU_ICON: @Composable () -> Unit = {
        Icon(painterResource(2131231108), "menu", Modifier.size(24.dp))
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     * The other icons below that pass null follow the same rule.
     */
    @JvmField
    val ICON_ITEM: @Composable () -> Unit = {
        Icon(painterResource(2131231045), null)
    }

    @JvmField
    val ICON_ITEM_TWO: @Composable () -> Unit = {
        Text(stringResource(2131951644))
    }

    @JvmField
    val ICON_ITEM_THREE: @Composable () -> Unit = {
        HeaderContent()
    }

    @JvmField
    val ICON_ITEM_FOUR: @Composable () -> Unit = {
        Icon(painterResource(2131231167), null)
    }

    @JvmField
    val ICON_ITEM_FIVE: @Composable () -> Unit = {
        Text(stringResource(2131951755))
    }

    /**
     * This literal title ("Poor GPS signal?") pairs with GPS_SIGNAL_HINT further down, which holds
     * the explanatory body.
     */
    @JvmField
    val GPS_SIGNAL_TITLE: @Composable () -> Unit = {
        Text("GPS信号不好？")
    }

    @JvmField
    val ICON_ITEM_SIX: @Composable () -> Unit = {
        Text(stringResource(2131951692))
    }

    @JvmField
    val ICON_ITEM_SEVEN: @Composable () -> Unit = {
        Text(stringResource(2131951645))
    }

    @JvmField
    val SETTINGS_ACTION: @Composable () -> Unit = {
        Box {
            // This is built the same way as SHARE_ACTION: a centred 24dp icon whose literal
            // description is "设置" ("settings").
            Icon(painterResource(2131231036), "设置", Modifier.align(Alignment.Center).size(24.dp))
        }
    }

    @JvmField
    val ICON_ITEM_EIGHT: @Composable () -> Unit = {
        Text(stringResource(2131951998))
    }

    @JvmField
    val ICON_ITEM_NINE: @Composable () -> Unit = {
        Text(stringResource(2131952005))
    }

    @JvmField
    val ICON_ITEM_TEN: @Composable () -> Unit = {
        Icon(painterResource(2131231040), null)
    }

    @JvmField
    val ICON_ITEM_ELEVEN: @Composable () -> Unit = {
        Icon(painterResource(2131231042), null)
    }

    @JvmField
    val ICON_ITEM_TWELVE: @Composable () -> Unit = {
        Icon(painterResource(2131231041), null)
    }

    @JvmField
    val ICON_ITEM_THIRTEEN: @Composable () -> Unit = {
        Icon(painterResource(2131230996), null)
    }

    @JvmField
    val ICON_ITEM_FOURTEEN: @Composable () -> Unit = {
        FooterContent()
    }

    /** An icon, as its neighbours (PaletteTokens.tokenR wraps it; its body is not among the recovered files). */
    @JvmField
    val ICON_ITEM_FIFTEEN: @Composable () -> Unit = {
        Icon(painterResource(com.iq.zujimap.R.drawable.ic_track_item_fifteen), null)
    }

    /**
     * The "\n" splits the text into two paragraphs. The first warns that a weak GPS signal lowers
     * location accuracy. The second explains that the signal needs a view of the sky and suggests
     * moving to open outdoor places.
     */
    @JvmField
    val GPS_SIGNAL_HINT: @Composable () -> Unit = {
        Text("当您的GPS信号不佳时，可能会影响定位的准确性。\nGPS信号需要“看到”天空中的卫星才能工作。如果您在室内、地下停车场、高楼林立的区域或茂密的树林中，信号可能会被遮挡。试着走到室外、开阔的地方，比如公园、街道或空旷的广场，信号通常会好转。")
    }

    /**
     * The description "关闭" ("close") is literal. No size modifier is given, so the Icon uses its
     * default size.
     */
    @JvmField
    val CLOSE_ICON: @Composable () -> Unit = {
        Icon(painterResource(2131230995), "关闭")
    }

    /**
     * The colour is outlineVariant at 30% alpha. It is read from the current MaterialTheme at
     * composition, so it changes with the active colour scheme.
     */
    @JvmField
    val DIVIDER: @Composable () -> Unit = {
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f))
    }
}
