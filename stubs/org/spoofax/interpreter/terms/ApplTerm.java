// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): a constructor application.
package org.spoofax.interpreter.terms;

import java.util.Arrays;

final class ApplTerm extends BasicTerm implements IStrategoAppl
{
  private final IStrategoConstructor constructor;
  private final IStrategoTerm[] args;

  ApplTerm(IStrategoConstructor constructor, IStrategoTerm[] args, IStrategoList annos)
  {
    super(annos);
    if (args.length != constructor.getArity())
      throw new IllegalArgumentException(constructor + " applied to " + args.length + " arguments");
    this.constructor = constructor;
    this.args = args;
  }

  public IStrategoConstructor getConstructor()
  {
    return constructor;
  }

  public int getTermType()
  {
    return APPL;
  }

  @Override
  public IStrategoTerm getSubterm(int index)
  {
    return args[index];
  }

  @Override
  public int getSubtermCount()
  {
    return args.length;
  }

  IStrategoTerm withAnnos(IStrategoList annos)
  {
    return new ApplTerm(constructor, args, annos);
  }

  boolean matchOwn(IStrategoTerm other)
  {
    ApplTerm o = (ApplTerm) other;
    return constructor == o.constructor && matchAll(args, o.args);
  }

  void writeOwn(StringBuilder out)
  {
    out.append(constructor.getName()).append('(');
    for (int i = 0; i < args.length; i++)
    {
      if (i > 0)
        out.append(',');
      write(args[i], out);
    }
    out.append(')');
  }

  @Override
  public int hashCode()
  {
    return constructor.hashCode() * 31 + Arrays.hashCode(args);
  }
}
