package app.style

/** The look of a toast (CommonUtils.defaultIcon); a toast with none shows the platform's own. */
interface ToastStyle
