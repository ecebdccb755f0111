package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

/**
 * Conveys the objects of type (a Type term) and of its subtypes in model that hold a value of
 * attName, one by one, with data as the accumulator: step gets (<before> object, data) and gives
 * (object', data'); object' then takes the place of the object with its id in data', and after
 * gives the data for the next object. after runs between the objects (a database flushes its
 * pending updates there); last runs on the final data. The current term is the data the objects
 * are taken from (a list of objects, a Model, or a ModelDatabase whose term store holds them).
 */
public class object$Conveyor_4_4 extends Strategy 
{ 
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, Strategy before, Strategy after, Strategy last,
      IStrategoTerm data, IStrategoTerm type, IStrategoTerm model, IStrategoTerm attName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("objectConveyor_4_4");
    java.util.List<IStrategoTerm> objects = new java.util.ArrayList<IStrategoTerm>();
    if(is_list_0_0.instance.invoke(context, term) != null)
    {
      for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
      {
        if(instanceof_0_2.instance.invoke(context, l.head(), type, model) != null)
          objects.add(l.head());
      }
    }
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      for(IStrategoList bundles = (IStrategoList)term.getSubterm(0); typeName != null && !bundles.isEmpty(); bundles = bundles.tail())
      {
        IStrategoTerm bundle = bundles.head();
        if(is$Sub$Bundle_0_2.instance.invoke(context, bundle, typeName, model) != null && bundle.getSubterm(1).getTermType() == IStrategoTerm.LIST)
        {
          for(IStrategoList l = (IStrategoList)bundle.getSubterm(1); !l.isEmpty(); l = l.tail())
            objects.add(l.head());
        }
      }
    }
    else if(is$Model$Database_0_0.instance.invoke(context, term) != null
        && (term = on$Type_2_2.stored(context, term, type, model)) != null)
    {
      for(IStrategoList l = (IStrategoList)term.getSubterm(0); !l.isEmpty(); l = l.tail())
        objects.add(l.head());
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList conveyed = (IStrategoList)editor_2.constNil0;
    for(int i = objects.size() - 1; i >= 0; i--)
    {
      if(get$Att_0_1.instance.invoke(context, objects.get(i), attName) != null)
        conveyed = termFactory.makeListCons(objects.get(i), conveyed);
    }
    ConveyObject conveyObject = new ConveyObject();
    conveyObject.step = step;
    conveyObject.before = before;
    conveyObject.after = after;
    term = conveyor_1_1.instance.invoke(context, conveyed, conveyObject, data);
    if(term != null)
    {
      term = last.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
