package app.di;

import app.provider.HealthProviderFactory;

import app.session.DiskCacheFactory;

// Registry holding two providers built from their factories.
public final class ServiceContainer implements ServiceRegistry {
    /**
     * Both providers are built eagerly whenever a container is constructed.
     */
    public final f7.c_2 primaryProvider = new f7.c_2(new DiskCacheFactory(0));
    public final f7.c_2 secondaryProvider = new f7.c_2(new HealthProviderFactory());
}
