/*
 * Comparator over AdminAreaBean that orders only by whether topId is 7.
 */
package app.area;

import com.iq.zujimap.bean.AdminAreaBean;

import app.util2.CommonUtils;

import java.util.Comparator;

public final class DefaultAreaComparator implements Comparator {

    // Areas whose top id is 7 sort first.
    @Override
    public final int compare(Object firstValue, Object secondValue) {
        // Keys are 0 or 1, so any two areas whose topId is not 7 compare equal.
        return CommonUtils.compareNullable((Comparable) (((AdminAreaBean) firstValue).topId == 7 ? 0 : 1), (Comparable) (((AdminAreaBean) secondValue).topId == 7 ? 0 : 1));
    }
}
