package Ka;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Binding: shrunk com.google.i18n.phonenumbers.PhoneNumberUtil (LoginViewModel2 makes one with `d_2()`,
 * the shared instance behind it). p = parse(number, null), k = isValidNumber, i = getRegionCodeForNumber,
 * e = getMetadataForRegionOrCallingCode (private in the library: built from its public parts), h =
 * getNumberTypeHelper (private: the number's type as getNumberType gives it), static f =
 * getNationalSignificantNumber. Number types are R8's unboxed enum: ordinal + 1 (MOBILE 2,
 * FIXED_LINE_OR_MOBILE 3, UNKNOWN 12).
 */
public final class d_2 {
    private final PhoneNumberUtil r = PhoneNumberUtil.getInstance();

    public d_2() {}

    /** parse(number, null): numbers in international form only */
    public g_2 p(String number) throws NumberParseException {
        return new g_2(r.parse(number, null));
    }

    /** isValidNumber(number) */
    public boolean k(g_2 number) { return r.isValidNumber(number.r); }

    /** getRegionCodeForNumber(number) */
    public String i(g_2 number) { return r.getRegionCodeForNumber(number.r); }

    /**
     * getMetadataForRegionOrCallingCode(countryCallingCode, regionCode): the library keeps it and the
     * metadata getters package-private, so this hands back the calling code the metadata is found by,
     * or null where the library finds none (no region).
     */
    public Integer e(int countryCallingCode, String regionCode) {
        return regionCode == null || "ZZ".equals(regionCode) ? null : countryCallingCode;
    }

    /** getNumberTypeHelper(nationalSignificantNumber, metadata), as ordinal + 1 */
    public int h(String nationalSignificantNumber, Integer metadata) {
        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber()
                .setCountryCode(metadata)
                .setNationalNumber(Long.parseLong(nationalSignificantNumber));
        if (nationalSignificantNumber.startsWith("0")) {
            number.setItalianLeadingZero(true);
            int zeros = 0;
            while (zeros < nationalSignificantNumber.length() - 1 && nationalSignificantNumber.charAt(zeros) == '0') zeros++;
            if (zeros > 1) number.setNumberOfLeadingZeros(zeros);
        }
        return r.getNumberType(number).ordinal() + 1;
    }

    /** getNationalSignificantNumber(number) */
    public static String f(g_2 number) {
        return PhoneNumberUtil.getInstance().getNationalSignificantNumber(number.r);
    }
}
