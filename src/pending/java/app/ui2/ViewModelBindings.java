package app.ui2;

import androidx.lifecycle.O_2;

import M9.ViewModelBinding;

import P9.Injectable;

/**
 * Scoped factory provider for ViewModels associated with a lifecycle owner.
 */
public final class ViewModelBindings implements ViewModelBinding, Injectable {
    public final ViewModelFactory factoryOne;
    public final ViewModelFactory factoryTwo;
    public final ViewModelFactory factoryThree;
    public final ViewModelFactory factoryFour;
    public final ViewModelFactory factoryFive;
    public final ViewModelFactory factorySix;
    public final ViewModelFactory factorySeven;
    public final ViewModelFactory factoryEight;
    public final ViewModelFactory factoryNine;
    public final ViewModelFactory factoryTen;
    public final ViewModelFactory factoryEleven;
    public final ViewModelFactory factoryTwelve;
    public final ViewModelFactory factoryThirteen;
    public final ViewModelFactory factoryFourteen;
    public final ViewModelFactory factoryFifteen;
    public final ViewModelFactory factorySixteen;
    public final ViewModelFactory factorySeventeen;
    public final O_2 viewModelOwner;

    public ViewModelBindings(AppComponent appComponent, ComponentScope componentScope, O_2 owner) {
        // The owner is assigned before any factory receives this, so a factory that reads the
        // owner while being constructed already sees it set.
        this.viewModelOwner = owner;
        // All seventeen factories get the same appComponent and this, so the index is all that
        // tells them apart. Indices run 0 for factoryOne through 16 for factorySeventeen, in field
        // order.
        this.factoryOne = new ViewModelFactory(appComponent, this, 0);
        this.factoryTwo = new ViewModelFactory(appComponent, this, 1);
        this.factoryThree = new ViewModelFactory(appComponent, this, 2);
        this.factoryFour = new ViewModelFactory(appComponent, this, 3);
        this.factoryFive = new ViewModelFactory(appComponent, this, 4);
        this.factorySix = new ViewModelFactory(appComponent, this, 5);
        this.factorySeven = new ViewModelFactory(appComponent, this, 6);
        this.factoryEight = new ViewModelFactory(appComponent, this, 7);
        this.factoryNine = new ViewModelFactory(appComponent, this, 8);
        this.factoryTen = new ViewModelFactory(appComponent, this, 9);
        this.factoryEleven = new ViewModelFactory(appComponent, this, 10);
        this.factoryTwelve = new ViewModelFactory(appComponent, this, 11);
        this.factoryThirteen = new ViewModelFactory(appComponent, this, 12);
        this.factoryFourteen = new ViewModelFactory(appComponent, this, 13);
        this.factoryFifteen = new ViewModelFactory(appComponent, this, 14);
        this.factorySixteen = new ViewModelFactory(appComponent, this, 15);
        this.factorySeventeen = new ViewModelFactory(appComponent, this, 16);
    }
}
