/*
 * Settings an application exposes: system name, version and default profile, security URLs,
 * authorization and scheduler switches, and runtime environment.
 */
package br.jus.tjms.comuns.context;

public interface Config {
	
	public abstract String getPerfilPadraoSistema();

	public abstract String getNomeSistema();
	
	public abstract String getVersaoSistema();

	public abstract boolean autorizacaoEstaAtivada();
	
	String getUrlPatternSeguranca();
	
	String getUrlLogin();
	
	String getUrlMain();

	public abstract boolean executarScheduler();

	public abstract boolean isHostNameScheduler();
	
	public abstract String getAmbiente();

	public String getDominio();
	
    /**
     * AbstractConfig derives this from getAmbiente.
     */
    @Deprecated
    public boolean isAmbienteProducao();
}
