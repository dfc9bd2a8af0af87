package Ka;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Binding: shrunk com.google.i18n.phonenumbers.Phonenumber.PhoneNumber (its shrunk name is not seen in the
 * code: guess), what {@link d_2#p} returns. Field a = getCountryCode().
 */
public final class g_2 {
    public final Phonenumber.PhoneNumber r;
    /** getCountryCode() */
    public final int a;

    g_2(Phonenumber.PhoneNumber r) {
        this.r = r;
        this.a = r.getCountryCode();
    }
}
