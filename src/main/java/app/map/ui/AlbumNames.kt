package app.map.ui

/** A template of the template list (ListContentBuilder 1 makes it as ListItemContent(templates, nav, 1)): TemplateItemComposable's template kind. */
typealias ListItemContent = TemplateItemComposable
