/*
 * Supplies every Config method by reading keys under the name "tjms" through ResourceUtils and
 * server switches from JVM system properties, fetching them again on each call with no caching.
 * getDominio returns null here. getAmbiente maps the SRV_AMBIENTE property to one of the Ambiente
 * constants, and isAmbienteProducao is built on it.
 */
package br.jus.tjms.comuns.context;

import br.jus.tjms.comuns2.resource.ResourceUtils;

import java.io.Serializable;

public abstract class AbstractConfig implements Config, Serializable{
	private static final long serialVersionUID = -5192186860209084078L;
	public static final String PROPERTIES_NAME = "tjms";
	
	public String getPerfilPadraoSistema(){
		return ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME, "sistema.perfil");
	}
	
	
	@Override
	public String getDominio() {
		return null;
	}

	public String getNomeSistema(){
		return ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME	, "sistema.nome");
	}
	
	public boolean autorizacaoEstaAtivada(){
		String desativarAutorizacao = ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME	, "seguranca.desativarAutorizacao");
		// Authorization stays on unless the key holds "Sim" in any letter case; a missing key
		// (null) also leaves it on.
		return !"Sim".equalsIgnoreCase(desativarAutorizacao);
	}
	
	
	public String getVersaoSistema(){
		return ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME, "sistema.versao");
	}
	
	public String getUrlPatternSeguranca(){
		return ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME, "seguranca.urlPattern");
	}
	public String getUrlLogin(){
		return ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME, "seguranca.urlLogin");
	}
	public String getUrlMain(){
		return ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME, "seguranca.urlMain");
	}

	@Override
	public boolean executarScheduler() {
		boolean result = false;
		String agendamento = System.getProperty("tjms.servidor.agendamento");
		// Only the value "true", ignoring case, turns the scheduler on; an absent property or any
		// other value gives false.
		if(agendamento != null && agendamento.equalsIgnoreCase("true")){
			result = true;
		}
		return result;
	}
	
	@Override
	public boolean isHostNameScheduler(){
		String schedulerHostname = ResourceUtils.getString(AbstractConfig.PROPERTIES_NAME	, "scheduler.hostname");
		String noCluster = System.getProperty("tjms.servidor.host");
		// Gives true only when both the property and the configured hostname exist and match
		// ignoring case, e.g. "NODE1" against "node1".
		if(noCluster == null){
			return false;
		}
		
		if(schedulerHostname == null){
			return false;
		}
		if(noCluster.equalsIgnoreCase(schedulerHostname)){
			return true;
		}
		return false;
		
	}	
	
	public String getAmbiente() {
		String ambienteServidor = System.getProperty("SRV_AMBIENTE");
		
		// Each call prints the raw property and the chosen environment to standard output.
		System.out.println("ENVIROMENT SRV_AMBIENTE SERVER:" + ambienteServidor);
		
		// Null is turned into an empty string so that trim is safe; the trim lets " teste " match
		// TESTE.
		if (ambienteServidor == null || ambienteServidor.isEmpty()) {
			ambienteServidor = "";
		}
		
		ambienteServidor = ambienteServidor.trim();
		if(!ambienteServidor.isEmpty()) {
			if(Ambiente.TESTE.equalsIgnoreCase(ambienteServidor)) {
				System.out.println("AMBIENTE:TESTE");
				return Ambiente.TESTE;
			} 
			else if (Ambiente.HOMOLOGACAO.equalsIgnoreCase(ambienteServidor)) {
				System.out.println("AMBIENTE:HOMOLOGACAO");
				return Ambiente.HOMOLOGACAO;
			}
			else if (Ambiente.PRODUCAO.equalsIgnoreCase(ambienteServidor)) {
				System.out.println("AMBIENTE:PRODUCAO");
				return Ambiente.PRODUCAO;
			}
		}
		
		// Empty or unrecognized values fall through to LOCAL.
		System.out.println("AMBIENTE:LOCAL");
		return Ambiente.LOCAL;
	}
	
	public boolean isAmbienteProducao() {
		// Goes through getAmbiente, so it also prints to standard output on each call.
		return Ambiente.PRODUCAO.equalsIgnoreCase(getAmbiente());
	}

}
