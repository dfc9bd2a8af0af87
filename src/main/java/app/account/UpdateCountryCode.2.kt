/*
 * A CaptchaEvent that carries a single CountryCode value.
 */
package app.account

import com.iq.zujimap.bean.CountryCode

data class UpdateCountryCode2(val countryCode: CountryCode) : CaptchaEvent
