/*
 * Interface with one method mapping a PageLoadRequest to an Object.
 */
package app.di;

import phone.number.PageLoadRequest;

public interface Resolver {
    Object resolve(PageLoadRequest request);
}
