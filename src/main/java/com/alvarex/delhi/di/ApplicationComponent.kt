package com.alvarex.delhi.di

import android.content.Context
import com.alvarex.delhi.home.HomeFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton bindings live as long as the single component instance that Factory creates.
 */
@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    //Factory to create instances of the ApplicationComponent type
    @Component.Factory
    interface Factory {
        //@BindsInstance makes the given context available in the component's graph
        fun create(@BindsInstance context: Context): ApplicationComponent
    }

    /**
     * HomeFragment is the only class that gets field injection from this graph.
     */
    fun inject(homeFragment: HomeFragment)

}
