package app.account

import com.iq.zujimap.bean.CountryCode

/**
 * A login action that carries a CountryCode as its data.
 */
data class UpdateCountryCode(val data: CountryCode) : LoginAction()
