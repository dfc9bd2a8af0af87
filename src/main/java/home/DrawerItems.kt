package home

import app.track3.PaletteTokens

/**
 * The home drawer's rows' labels and icons (ComposeLambda 1), in the rows' order, PaletteTokens' holders: 导入导出
 * (the backup), 足迹管理, the account settings, 深色模式, 意见反馈 and 关于, each label then its icon.
 */
object DrawerItems {
    @JvmField val ButtonColors1 = PaletteTokens.tokenC
    @JvmField val ButtonColors2 = PaletteTokens.tokenD
    @JvmField val ButtonColors3 = PaletteTokens.tokenE
    @JvmField val ButtonColors4 = PaletteTokens.tokenF
    @JvmField val ButtonColors5 = PaletteTokens.tokenG
    @JvmField val ButtonColors6 = PaletteTokens.tokenH
    @JvmField val ButtonColors7 = PaletteTokens.tokenI
    @JvmField val ButtonColors8 = PaletteTokens.tokenJ
    @JvmField val ButtonColors9 = PaletteTokens.tokenQ
    @JvmField val ButtonColors10 = PaletteTokens.tokenK
    @JvmField val ButtonColors11 = PaletteTokens.tokenM
    @JvmField val ButtonColors12 = PaletteTokens.tokenN
}
