/*
 * Builds the phone-number metadata dependencies from a Na.a_2 source, once, when the class loads.
 * Of everything the constructor creates, it keeps only the parser and a Q whose field a holds the
 * phone number metadata path prefix with a trailing underscore.
 */
package app.phone.metadata;

import Na.b_2;

import nd.Q;

import java.util.concurrent.ConcurrentHashMap;

// 号码元数据的依赖集合：持有解析器与带 "_" 后缀的元数据文件路径前缀。
public final class PhoneMetadataHolder {

  public final b_2 metadataParser = new b_2();
  public final Q metadataFileNames;

  static {
    // Runs the constructor once at class load; the resulting instance is not kept in any field.
    new PhoneMetadataHolder(new Na.a_2());
  }

  public PhoneMetadataHolder(Ka.a_2 source) {
    Q fileNames = new Q();
    fileNames.a = "/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto".concat("_");
    metadataFileNames = fileNames;
    "/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto".concat("_");
    "/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto".concat("_");
    new f7.c_2(new k5.e_2(0));
    new f7.c_2(new i7.a_2());
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
  }
}
