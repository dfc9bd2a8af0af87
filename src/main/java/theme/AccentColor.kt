package theme

import motion.PrimaryColor

/** The sports screens' accent: the selected tab's icon and label. */
val AccentColor = PrimaryColor
