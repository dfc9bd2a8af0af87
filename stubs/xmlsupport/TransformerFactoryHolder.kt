package xmlsupport

/** Binding: javax.xml.transform.TransformerFactory.newInstance().newTransformer() under a made-up name. */
object TransformerFactoryHolder {
    @JvmStatic fun newTransformer(): javax.xml.transform.Transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
}
