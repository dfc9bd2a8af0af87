/*
 * Extends STPercentage with its own factory and type constant, so a value of this type can be
 * passed wherever an STPercentage is expected. Every method is re-declared with @Override, which
 * compiles because STPercentage declares each one; the re-declarations add no behavior. Reading
 * STFixedPercentage.type initializes only this interface, since initializing an interface does not
 * initialize its superinterfaces, so STPercentage.Factory stays unbuilt until something reads it.
 */
package org.openxmlformats.schemas.officeDocument.x2006.sharedTypes;

import hd.A0_2;
import hd.P;
import hd.U_2;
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

public interface STFixedPercentage extends STPercentage {
  /**
   * Hides the inherited STPercentage.Factory, so an unqualified Factory inside this interface, or
   * STFixedPercentage.Factory elsewhere, means this instance with its own key.
   */
  w_2 Factory = new w_2(TypeSystemHolder.typeSystem, "stfixedpercentage67detype");

  /**
   * Qualified by this interface's name, so it reads the hiding Factory above rather than the
   * parent's; it must stay below that line, or the read finds null during initialization.
   */
  z_2 type = STFixedPercentage.Factory.a;

  @Override
  P newCursor();

  @Override
  XmlObject selectAttribute(QName attributeName);

  @Override
  XmlObject selectAttribute(String namespaceUri, String localName);

  @Override
  String xmlText();

  @Override
  InputStream newInputStream();

  @Override
  Reader newReader();

  @Override
  Node newDomNode();

  @Override
  String getStringValue();

  /**
   * Marked here though unmarked in STPercentage; the annotation only asks the compiler to confirm
   * that STPercentage, or a supertype of it, still declares the method.
   */
  @Override
  void setStringValue(String value);

  @Override
  void save(File file) throws IOException;

  @Override
  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

  @Override
  void save(Writer writer) throws IOException;

  @Override
  void save(OutputStream os) throws IOException;

  /**
   * Takes a z_2, the same kind the type constant holds and schemaType returns, so either
   * interface's type field is type-compatible here.
   */
  @Override
  XmlObject changeType(z_2 newType);

  @Override
  XmlObject set(XmlObject source);

  @Override
  XmlObject[] selectPath(String path, A0_2 options);

  @Override
  XmlObject substitute(QName name, z_2 newType);

  @Override
  boolean validate(A0_2 options);

  @Override
  U_2 documentProperties();

  @Override
  int compareValue(XmlObject obj);

  @Override
  XmlObject[] selectAttributes(j_2 nameSet);

  @Override
  boolean validate();

  @Override
  boolean valueEquals(XmlObject obj);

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

  @Override
  XmlObject copy();

  @Override
  void save(OutputStream os, A0_2 options) throws IOException;

  @Override
  void setNil();

  @Override
  Node getDomNode();

  @Override
  XmlObject[] execQuery(String query);

  @Override
  XmlObject[] execQuery(String query, A0_2 options);

  @Override
  int compareTo(Object obj);

  @Override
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

  @Override
  XmlObject[] selectChildren(String namespaceUri, String localName);

  @Override
  XmlObject[] selectChildren(j_2 nameSet);

  @Override
  XmlObject[] selectChildren(QName elementName);

  @Override
  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, A0_2 options) throws SAXException;
}
