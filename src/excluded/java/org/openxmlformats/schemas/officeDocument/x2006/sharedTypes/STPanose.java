/*
 * Declares a typed value layered on i0_2 that exposes its content both as a string and as bytes,
 * through paired get and set methods, together with the XmlObject operations for querying,
 * copying, validating and saving. Every method is abstract. The only shared state is the two
 * static fields: Factory, from TypeSystemHolder.typeSystem under this interface's key, and type,
 * taken from Factory when the interface first initializes.
 */
package org.openxmlformats.schemas.officeDocument.x2006.sharedTypes;

import hd.A0_2;
import hd.P;
import hd.U_2;
import hd.i0_2;
import hd.j_2;
import hd.z_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import kd.w_2;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface STPanose extends i0_2 {
  /**
   * One shared instance for this interface; the first read of it or of type triggers its
   * construction.
   */
  w_2 Factory = new w_2(TypeSystemHolder.typeSystem, "stpanosedb3etype");

  /**
   * Kept after Factory, because a qualified read of Factory before its own initializer has run
   * would see null.
   */
  z_2 type = STPanose.Factory.a;

  @Override
  P newCursor();

  XmlObject selectAttribute(QName attributeName);

  XmlObject selectAttribute(String namespaceUri, String localName);

  String xmlText();

  InputStream newInputStream();

  Reader newReader();

  Node newDomNode();

  @Override
  String getStringValue();

  void setStringValue(String value);

  @Override
  byte[] getByteArrayValue();

  void setByteArrayValue(byte[] value);

  void save(File file) throws IOException;

  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

  void save(Writer writer) throws IOException;

  void save(OutputStream os) throws IOException;

  XmlObject changeType(z_2 newType);

  @Override
  XmlObject set(XmlObject source);

  XmlObject[] selectPath(String path, A0_2 options);

  XmlObject substitute(QName name, z_2 newType);

  boolean validate(A0_2 options);

  @Override
  U_2 documentProperties();

  int compareValue(XmlObject obj);

  XmlObject[] selectAttributes(j_2 nameSet);

  boolean validate();

  @Override
  boolean valueEquals(XmlObject obj);

  /**
   * valueHashCode must agree with valueEquals, or hashed collections keyed on values will treat
   * equal values as distinct.
   */
  @Override
  int valueHashCode();

  @Override
  void dump();

  @Override
  boolean isImmutable();

  @Override
  boolean isNil();

  @Override
  Object monitor();

  XmlObject copy();

  @Override
  void save(OutputStream os, A0_2 options) throws IOException;

  void setNil();

  @Override
  Node getDomNode();

  XmlObject[] execQuery(String query);

  XmlObject[] execQuery(String query, A0_2 options);

  /**
   * compareTo accepts any Object at compile time, while compareValue narrows its argument to
   * XmlObject.
   */
  @Override
  int compareTo(Object obj);

  XmlObject copy(A0_2 options);

  @Override
  z_2 schemaType();

  @Override
  XMLStreamReader newXMLStreamReader();

  @Override
  InputStream newInputStream(A0_2 options);

  @Override
  Node newDomNode(A0_2 options);

  @Override
  Reader newReader(A0_2 options);

  @Override
  void save(File file, A0_2 options) throws IOException;

  @Override
  void save(Writer writer, A0_2 options) throws IOException;

  @Override
  String xmlText(A0_2 options);

  @Override
  XMLStreamReader newXMLStreamReader(A0_2 options);

  @Override
  XmlObject[] selectPath(String path);

  XmlObject[] selectChildren(String namespaceUri, String localName);

  XmlObject[] selectChildren(j_2 nameSet);

  XmlObject[] selectChildren(QName elementName);

  @Override
  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, A0_2 options) throws SAXException;
}
