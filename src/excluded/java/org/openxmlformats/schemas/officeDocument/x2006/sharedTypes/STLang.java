/*
 * Declares a typed value layered on H0, accessed as a string through getStringValue and
 * setStringValue, with the XmlObject operations for selecting, comparing, copying, validating and
 * saving. Every method is abstract, so implementing classes carry the behavior. Factory, built
 * once from TypeSystemHolder.typeSystem with this interface's key, and type, read from it, form
 * the only shared state.
 */
package org.openxmlformats.schemas.officeDocument.x2006.sharedTypes;

import hd.A0_2;
import hd.H0;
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

public interface STLang extends H0 {
  /**
   * Built when the interface is first initialized, on the first read of Factory or type; being
   * implicitly public static final, it cannot be reassigned.
   */
  w_2 Factory = new w_2(TypeSystemHolder.typeSystem, "stlang46a8type");

  /**
   * Relies on Factory being initialized first; interface fields run in source order, so moving
   * this line above Factory yields a NullPointerException during initialization.
   */
  z_2 type = STLang.Factory.a;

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

  void save(File file) throws IOException;

  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

  void save(Writer writer) throws IOException;

  void save(OutputStream os) throws IOException;

  /**
   * changeType and substitute both take a z_2, the kind held by the type field, so STLang.type is
   * type-compatible as the target argument.
   */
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

  /**
   * Closes the set of A0_2 overloads: every options-taking method here has a twin without options
   * declared earlier.
   */
  @Override
  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, A0_2 options) throws SAXException;
}
