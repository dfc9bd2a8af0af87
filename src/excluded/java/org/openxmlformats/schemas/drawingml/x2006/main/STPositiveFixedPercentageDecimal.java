/*
 * Provides the schema type handle for one simple type and re-declares, as abstract, the
 * value-object operations it inherits through STPercentageDecimal. A single TypeFactory is built
 * against the shared TypeSystemHolder.typeSystem, and the type constant is read from it, so every
 * user of the interface sees the same two constants. Implementations must supply text, stream, DOM
 * and SAX output, cursor and path navigation, validation, copying and comparison, and typed access
 * to the value.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import hd.DocumentProperties;
import hd.SchemaType;
import hd.XmlCursor;
import hd.XmlFilter;
import hd.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import kd.TypeFactory;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface STPositiveFixedPercentageDecimal extends STPercentageDecimal {
    /**
     * Implicitly public static final, so it is created once, when the interface is initialized,
     * from the shared type system and a fixed lookup name.
     */
    TypeFactory Factory = new TypeFactory(TypeSystemHolder.typeSystem, "stpositivefixedpercentagedecimal1187type");
    /**
     * Must stay below Factory, because interface fields initialize in textual order; if it came
     * first, reading Factory.type would find Factory still null and throw a NullPointerException
     * during initialization.
     */
    SchemaType type = STPositiveFixedPercentageDecimal.Factory.type;

    /**
     * Returns XmlObject rather than this interface, so a caller that needs the narrower type has
     * to cast the result.
     */
    @Override
    XmlObject changeType(SchemaType newType);

    @Override
    String xmlText();

    @Override
    String xmlText(XmlOptions options);

    @Override
    XMLStreamReader newXMLStreamReader();

    @Override
    XMLStreamReader newXMLStreamReader(XmlOptions options);

    @Override
    Node getDomNode();

    /**
     * The SAX overloads report failure as SAXException, while the file, stream and writer
     * overloads throw IOException, so callers must handle each separately.
     */
    @Override
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    @Override
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    Node newDomNode();

    @Override
    Node newDomNode(XmlOptions options);

    @Override
    Reader newReader();

    @Override
    Reader newReader(XmlOptions options);

    @Override
    InputStream newInputStream();

    @Override
    InputStream newInputStream(XmlOptions options);

    @Override
    void save(File file) throws IOException;

    @Override
    void save(File file, XmlOptions options) throws IOException;

    @Override
    void save(OutputStream out) throws IOException;

    @Override
    void save(OutputStream out, XmlOptions options) throws IOException;

    @Override
    void save(Writer writer) throws IOException;

    @Override
    void save(Writer writer, XmlOptions options) throws IOException;

    @Override
    DocumentProperties documentProperties();

    @Override
    XmlCursor newCursor();

    @Override
    XmlObject[] selectPath(String path);

    @Override
    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject[] execQuery(String query);

    @Override
    XmlObject[] execQuery(String query, XmlOptions options);

    @Override
    XmlObject[] selectAttributes(XmlFilter filter);

    @Override
    XmlObject selectAttribute(String namespaceUri, String localName);

    @Override
    XmlObject selectAttribute(QName name);

    @Override
    XmlObject[] selectChildren(XmlFilter filter);

    @Override
    XmlObject[] selectChildren(String namespaceUri, String localName);

    @Override
    XmlObject[] selectChildren(QName name);

    @Override
    boolean validate();

    @Override
    boolean validate(XmlOptions options);

    @Override
    SchemaType schemaType();

    @Override
    XmlObject substitute(QName name, SchemaType newType);

    @Override
    XmlObject set(XmlObject source);

    @Override
    XmlObject copy();

    @Override
    XmlObject copy(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject other);

    @Override
    int valueHashCode();

    @Override
    int compareTo(Object other);

    @Override
    int compareValue(XmlObject other);

    @Override
    Object monitor();

    @Override
    boolean isNil();

    @Override
    boolean isImmutable();

    @Override
    void setNil();

    @Override
    String getStringValue();

    @Override
    void setStringValue(String value);

    /**
     * One stored value is exposed at several widths; int and long are narrower than BigDecimal and
     * BigInteger, and how a fractional or out-of-range value is handled rests with the
     * implementation.
     */
    @Override
    BigDecimal getBigDecimalValue();

    @Override
    void setBigDecimalValue(BigDecimal value);

    @Override
    BigInteger getBigIntegerValue();

    @Override
    void setBigIntegerValue(BigInteger value);

    @Override
    int getIntValue();

    @Override
    void setIntValue(int value);

    @Override
    long getLongValue();

    @Override
    void setLongValue(long value);

    @Override
    void dump();
}
