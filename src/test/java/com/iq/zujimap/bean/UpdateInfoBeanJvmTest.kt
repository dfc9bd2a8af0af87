/*
 * Reads an update answer with Moshi and writes it back: the unknown "extra" key is skipped, the
 * fields the JSON leaves out keep their defaults, and a round trip through toJson gives an equal
 * bean.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateInfoBeanJvmTest {
    private val adapter = Moshi.Builder().build().adapter(UpdateInfoBean::class.java)

    @Test
    fun versionCheckAnswerIsReadWithDefaultsAndWrittenBack() {
        val bean = adapter.fromJson("""{"lastestBuild":42,"upgradeUrl":"u","upgradeable":true,"extra":1}""")!!
        assertEquals(UpdateInfoBean(lastestBuild = 42, upgradeUrl = "u", upgradeable = true), bean)
        assertEquals(bean, adapter.fromJson(adapter.toJson(bean)))
    }
}
