package Td;

/** Binding: shrunk retrofit2.Converter; a(value) = convert(value). */
public interface k extends retrofit2.Converter<Object, Object> {
    Object a(Object value);

    @Override
    default Object convert(Object value) { return a(value); }
}
