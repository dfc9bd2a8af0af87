/*
 * Holds the schema type handle for one simple type and re-declares, as abstract, operations it
 * inherits through AnySimpleValue. A TypeFactory built from the shared TypeSystemHolder.typeSystem
 * and a fixed name produces the type constant, and both are fixed for the life of the loaded
 * interface. The declared methods cover serialization to text, readers, streams, DOM, SAX and
 * files, cursor and path access, validation, copying, comparison and typed value access.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import hd.AnySimpleValue;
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

public interface STTextNonNegativePoint extends AnySimpleValue {
    /**
     * Created once at interface initialization; as an interface field it is implicitly public,
     * static and final.
     */
    TypeFactory Factory = new TypeFactory(TypeSystemHolder.typeSystem, "sttextnonnegativepointbac6type");
    /**
     * Has to come after Factory, since interface fields initialize in textual order and a reversed
     * order would read Factory while it is still null.
     */
    SchemaType type = STTextNonNegativePoint.Factory.type;

    /**
     * The returned object is typed as XmlObject, so callers needing this interface again must cast
     * it.
     */
    XmlObject changeType(SchemaType newType);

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
     * Overloads come in pairs with and without XmlOptions; the SAX forms throw SAXException and
     * the file, stream and writer forms throw IOException.
     */
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    @Override
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    Node newDomNode();

    @Override
    Node newDomNode(XmlOptions options);

    Reader newReader();

    @Override
    Reader newReader(XmlOptions options);

    InputStream newInputStream();

    @Override
    InputStream newInputStream(XmlOptions options);

    void save(File file) throws IOException;

    @Override
    void save(File file, XmlOptions options) throws IOException;

    void save(OutputStream out) throws IOException;

    @Override
    void save(OutputStream out, XmlOptions options) throws IOException;

    void save(Writer writer) throws IOException;

    @Override
    void save(Writer writer, XmlOptions options) throws IOException;

    @Override
    DocumentProperties documentProperties();

    @Override
    XmlCursor newCursor();

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions options);

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions options);

    XmlObject[] selectAttributes(XmlFilter filter);

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName name);

    XmlObject[] selectChildren(XmlFilter filter);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QName name);

    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    SchemaType schemaType();

    XmlObject substitute(QName name, SchemaType newType);

    @Override
    XmlObject set(XmlObject source);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject other);

    @Override
    int valueHashCode();

    @Override
    int compareTo(Object other);

    int compareValue(XmlObject other);

    @Override
    Object monitor();

    @Override
    boolean isNil();

    @Override
    boolean isImmutable();

    void setNil();

    @Override
    String getStringValue();

    void setStringValue(String value);

    /**
     * The BigDecimal, BigInteger, int and long accessors view one value; narrowing to int or long,
     * and any loss of a fraction, is left to the implementation.
     */
    BigDecimal getBigDecimalValue();

    void setBigDecimalValue(BigDecimal value);

    BigInteger getBigIntegerValue();

    void setBigIntegerValue(BigInteger value);

    int getIntValue();

    void setIntValue(int value);

    long getLongValue();

    void setLongValue(long value);

    @Override
    void dump();
}
