package locating

import com.baidu.location.BDLocation

/**
 * True for a fix the location client found (the codes the location flow accepts: satellite 61,
 * offline 66, cached 160, network 161 and the 601-603 fixes), false for a failed one.
 */
fun BDLocation.isOnlineLocationSuccess(): Boolean = locType in SUCCESS_CODES

private val SUCCESS_CODES = setOf(61, 66, 160, 161, 601, 602, 603)
